package app.schedule.ui;

/**
 * Declares no fields or methods.
 */
public class Placeholder {
}
