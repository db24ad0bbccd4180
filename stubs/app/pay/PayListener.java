// Stand-in for the pay SDK's result callback.
package app.pay;

public interface PayListener {
    void onSuccess();
}
