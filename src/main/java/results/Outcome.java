/*
 * How a request ended, as content.ResponseCallback receives it with its value.
 */
package results;

public class Outcome {
}
