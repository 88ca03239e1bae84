package com.cyvalin.deskflex;

// Injects the members of MyApplication from the singleton component.
public interface MyApplication_GeneratedInjector {
  /**
   * SingletonC implements this, so injected fields receive singleton-scoped bindings.
   */
  void injectMyApplication(MyApplication myApplication);
}
