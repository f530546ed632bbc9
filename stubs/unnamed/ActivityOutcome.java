/* Stand-in for androidx.activity's ActivityResult (an activity's result code and data) under the invented name the callers read. */
package unnamed;

import android.content.Intent;

public final class ActivityOutcome {
    public final int resultCode;
    public final Intent data;

    public ActivityOutcome(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
