/*
 * Pairs a ResultCallback with a ResultContract; both fields are set once in the constructor.
 */
package app.activity.result;

import contract.ResultContract;

public final class ContractRegistration {

   public final ResultCallback registry;
   public final ResultContract contract;

   public ContractRegistration(ResultCallback registry, ResultContract contract) {
      this.registry = registry;
      this.contract = contract;
   }
}
