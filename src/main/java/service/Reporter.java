/*
 * Reports a service hub's events.
 */
package service;

public class Reporter {
}
