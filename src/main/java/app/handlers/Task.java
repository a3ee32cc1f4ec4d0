package app.handlers;

/**
 * A piece of work that a handler is told about (ShareHandler's attach, detach and failure hooks).
 */
public interface Task {
}
