package o;

/** Stand-in for the ad SDK's reward: the amount an ad grants. */
public class RewardItem {
    private final int amount;

    public RewardItem(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
