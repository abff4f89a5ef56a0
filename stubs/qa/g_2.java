package qa;

/** Replacement for Kotlin's SuspendLambda base under its renamed name. */
public abstract class g_2 implements oa.g_2 {
   public g_2(int arity, oa.g_2 completion) {
   }

   public abstract Object invokeSuspend(Object result);
}
