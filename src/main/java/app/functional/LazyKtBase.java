/*
 * Empty class that places LazyJvmKt's static lazy in LazyKt's hierarchy.
 */
package app.functional;

class LazyKtBase extends LazyJvmKt {

}
