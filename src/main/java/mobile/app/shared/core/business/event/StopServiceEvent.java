package mobile.app.shared.core.business.event;

/**
 * Posted on EventBus to ask running services to stop.
 */
public class StopServiceEvent {
}
