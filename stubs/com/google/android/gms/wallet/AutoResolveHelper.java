/*
 * Stand-in for Google Play services Wallet's AutoResolveHelper (see Wallet.java): it hands the ended
 * task's answer to the activity's onActivityResult through a pending result, as RESULT_OK with the
 * payment data, RESULT_CANCELED for a cancelled sheet (the stand-in's answer), or RESULT_ERROR with the
 * failure's status.
 */
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {

    public static final int RESULT_ERROR = 1;

    private static final String EXTRA_STATUS_CODE = "com.google.android.gms.wallet.status_code";
    private static final String EXTRA_STATUS_MESSAGE = "com.google.android.gms.wallet.status_message";

    private AutoResolveHelper() {
    }

    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(activity, completed -> {
            Intent data = new Intent();
            int resultCode;
            if (completed.isSuccessful() && completed.getResult() instanceof PaymentData) {
                data.putExtra("com.google.android.gms.wallet.PaymentData", ((PaymentData) completed.getResult()).toJson());
                resultCode = Activity.RESULT_OK;
            } else {
                Exception exception = completed.getException();
                Status status = exception instanceof ApiException
                        ? ((ApiException) exception).getStatus() : new Status(CommonStatusCodes.INTERNAL_ERROR);
                if (status.getStatusCode() == CommonStatusCodes.CANCELED) {
                    resultCode = Activity.RESULT_CANCELED;
                } else {
                    data.putExtra(EXTRA_STATUS_CODE, status.getStatusCode());
                    data.putExtra(EXTRA_STATUS_MESSAGE, status.getStatusMessage());
                    resultCode = RESULT_ERROR;
                }
            }
            try {
                activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE)
                        .send(activity, resultCode, data);
            } catch (PendingIntent.CanceledException ignored) {
                // The activity is gone: nobody waits for the answer.
            }
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_STATUS_CODE)) {
            return null;
        }
        return new Status(data.getIntExtra(EXTRA_STATUS_CODE, CommonStatusCodes.INTERNAL_ERROR),
                data.getStringExtra(EXTRA_STATUS_MESSAGE));
    }
}
