package toast;

/** Sees each toast before it shows. */
public interface ToastInterceptor {
    void intercept(ToastOptions options);
}
