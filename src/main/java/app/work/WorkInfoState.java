package app.work;

public enum WorkInfoState {

  ENQUEUED,
  RUNNING,
  SUCCEEDED,
  FAILED,
  BLOCKED,
  CANCELLED;

  /**
   * @return {@code true} if the state represents finished work
   */
  public final boolean isFinished() {
    // ENQUEUED, RUNNING and BLOCKED count as unfinished.
    return this == SUCCEEDED || this == FAILED || this == CANCELLED;
  }
}
