package oa;

/** Replacement for a sub-type of Kotlin's Continuation under its renamed name. */
public interface m_2 extends g_2 {
}
