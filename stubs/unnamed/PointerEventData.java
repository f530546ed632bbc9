/* Stand-in for Compose's PointerEvent as read here: its classification, the raw MotionEvent and the changes. */
package unnamed;

import java.util.ArrayList;

public class PointerEventData {
    public Object classification = PointerClassification.None;
    public Object motionEvent;
    public Object changes = new ArrayList<PointerChange>();
}
