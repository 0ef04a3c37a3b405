/*
 * What an effect was started with.
 */
package effects;

public class EffectInfo {
}
