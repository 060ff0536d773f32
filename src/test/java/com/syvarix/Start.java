package com.syvarix;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** The app's start: runs MainActivity under Robolectric as its Android host (see StartSession). */
public final class Start {
  public static void main(String[] args) {
    Result result = JUnitCore.runClasses(StartSession.class);
    result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
    System.exit(result.wasSuccessful() ? 0 : 1);
  }
}
