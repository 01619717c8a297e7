package app.ui.callback;

public interface ViewCallback {
      /**
       * Implementers must supply all five methods, since none has a default.
       */
      void onRetry();  void onDismiss();    void log(String message);  void  setLoading(boolean loading); void onComplete();
}
