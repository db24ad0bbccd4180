// Stand-in for the pay SDK: no payment can be made here, so a purchase stays unpaid. Only a
// test's own call to completePaymentForTest() reports a payment.
package app.pay;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;

public final class PayHelper {
    private static PayListener lastListener;

    public static void pay(Activity activity, String money, PayListener listener) {
        lastListener = listener;
        ToastUtils.showShort("暂不支持支付");
    }

    /** Test hook: the last purchase is reported as paid. */
    public static void completePaymentForTest() {
        lastListener.onSuccess();
    }
}
