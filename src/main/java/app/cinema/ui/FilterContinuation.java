/*
 * Saves the local state of MessageStore.syncMessages across a suspension. j stores the value it is
 * resumed with, sets the sign bit of label, and calls syncMessages again with this object, which
 * continues from these fields.
 */
package app.cinema.ui;

import java.util.ArrayList;

public final class FilterContinuation extends C3.c_2 {
   public Object result;
   public int label;
   public MessageStore header;
   public ArrayList footer;
   public kotlin.jvm.internal.Ref.ObjectRef segments;
   public kotlin.jvm.internal.Ref.IntRef pending;
   public int index;
   public int adCount;
   public int segmentIndex;
   public int totalSegments;

   public FilterContinuation(A3.d_2 completion) {
      super(completion);
   }

   @Override
   public final Object j(Object result) {
      this.result = result;
      // Marks the call as resumed
      this.label |= Integer.MIN_VALUE;
      return MessageStore.syncMessages(this);
   }
}
