package unnamed;

/**
 * Posted on the EventBus when a newer version of the app is out.
 */
public class UpdateEvent {
}
