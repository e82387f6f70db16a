// Stand-in for the ad SDK's mediation adapter holder; not the real SDK.
package y4;

public class xw {
    public Object d;
}
