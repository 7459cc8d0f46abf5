// Stands in for the data-transport library's event priority (not served).
package transport;

/**
 * How urgently an event should be sent; PriorityMapping gives each value its stored code.
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
