// Stand-in for the ad SDK's reward item; not the real SDK.
package adcore;

public class EarnedReward {
}
