package oa;

/** Replacement for Kotlin's Continuation type under its renamed name. */
public interface g_2 {
}
