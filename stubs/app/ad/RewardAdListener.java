// Stand-in for the reward-video ad SDK's callback: each listener overrides the calls it needs.
package app.ad;

public interface RewardAdListener {
    default void onRewardAdStart() {
    }

    default void onAdDisplayed() {
    }

    default void onRewardAdClosed() {
    }

    default void onRewardSuccessShow() {
    }

    default void onRewardFail() {
    }
}
