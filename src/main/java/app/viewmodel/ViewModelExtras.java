/*
 * What a view model is created with.
 */
package app.viewmodel;

public class ViewModelExtras {
}
