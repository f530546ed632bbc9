/* Stand-in for media3's MediaControllerImplBase as read here: the session binder and this controller's stub. */
package unnamed;

public class MediaControllerImpl {
    public SessionBinder sessionBinder;
    public Object controllerStub;
}
