package eb;

import kotlinx.coroutines.Dispatchers;

/** Replacement for kotlinx.coroutines' Dispatchers under its renamed name. */
public final class g0_2 {
   public static final oa.k_2 c = new oa.k_2(Dispatchers.getIO());
   public static final oa.k_2 main = new oa.k_2(Dispatchers.getMain());
}
