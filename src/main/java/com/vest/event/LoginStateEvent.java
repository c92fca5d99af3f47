package main.java.com.vest.event;

/**
 * Posted on EventBus when the user has signed in.
 */
public class LoginStateEvent {
}
