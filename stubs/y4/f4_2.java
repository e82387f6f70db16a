// Stand-in for an ad SDK proto source; not the real SDK.
package y4;

public interface f4_2 {
    x4_2 zza_2();
}
