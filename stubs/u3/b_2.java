// Stand-in for the ad SDK's InitializationStatus; not the real SDK.
package u3;

public class b_2 {
    @Override
    public String toString() {
        return "InitializationStatus{ready, no mediation adapters}";
    }
}
