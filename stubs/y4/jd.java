// Stand-in for an ad SDK proto source; not the real SDK.
package y4;

public interface jd {
    kd zza_4();
}
