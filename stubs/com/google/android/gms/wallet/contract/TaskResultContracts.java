/*
 * Stand-in for Google Play services Wallet's activity-result contracts (see ../Wallet.java). A task that
 * has ended (every task of the stand-in client ends at once) gives its result without opening any
 * screen: its result with status SUCCESS, or the status of its failure (CANCELED for the stand-in's
 * payment sheet); a task still running counts as cancelled.
 */
package com.google.android.gms.wallet.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.PaymentData;

public final class TaskResultContracts {

    private TaskResultContracts() {
    }

    public static class GetPaymentDataResult extends ActivityResultContract<Task<PaymentData>, ApiTaskResult<PaymentData>> {

        @Override
        public Intent createIntent(Context context, Task<PaymentData> input) {
            // Only reached for a task whose answer is not known yet; the stand-in has no sheet to show.
            return new Intent();
        }

        @Override
        public SynchronousResult<ApiTaskResult<PaymentData>> getSynchronousResult(Context context, Task<PaymentData> input) {
            return new SynchronousResult<>(toResult(input));
        }

        @Override
        public ApiTaskResult<PaymentData> parseResult(int resultCode, Intent intent) {
            return new ApiTaskResult<>(PaymentData.getFromIntent(intent),
                    resultCode == Activity.RESULT_OK ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED);
        }

        private static ApiTaskResult<PaymentData> toResult(Task<PaymentData> task) {
            if (task.isComplete() && task.isSuccessful()) {
                return new ApiTaskResult<>(task.getResult(), Status.RESULT_SUCCESS);
            }
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                return new ApiTaskResult<>(null, ((ApiException) exception).getStatus());
            }
            return new ApiTaskResult<>(null, new Status(!task.isComplete() || task.isCanceled() ? CommonStatusCodes.CANCELED : CommonStatusCodes.ERROR));
        }
    }
}
