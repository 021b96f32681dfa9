/*
 * Resumes ApiClient.changePassword: j stores the result, sets the sign bit of label, then calls
 * changePassword again with two nulls and this object.
 */
package app.cinema.ui;

import A3.d_2;

import C3.c_2;

public final class ResumingContinuation extends c_2 {
  public Object result;
  public int label;
  public final ApiClient owner;

  public ResumingContinuation(ApiClient apiClient, d_2 continuation) {
    super(continuation);
    this.owner = apiClient;
  }

  @Override
  public final Object j(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return owner.changePassword(null, null, this);
  }
}
