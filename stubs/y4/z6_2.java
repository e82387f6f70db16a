// Stand-in for an ad SDK runnable-like callback; not the real SDK.
package y4;

public interface z6_2 {
    void zza_3();
}
