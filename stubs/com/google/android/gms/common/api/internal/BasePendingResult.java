/* Stand-in for Play services' BasePendingResult: c(Status) fails the pending result with that status. */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

public abstract class BasePendingResult<R> {
    /** Set once the result has been failed. */
    public Status failure;

    public void c(Status status) {
        if (failure == null) {
            failure = status;
        }
    }
}
