/*
 * Comparator whose mode picks the item type and field. Mode 0 compares File lastModified; other
 * modes compare map-entry values, VodCard time or hits, message or notice ids, w3.b_2.p, or
 * HistoryItem time. Mode 0 passes a's value first, while every other mode passes b's first,
 * reversing the order. The casts fail if the list holds other types.
 */
package app.cinema.ui;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

public final class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object a, Object b) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                return W1.C_2.i(((File) a).lastModified(), ((File) b).lastModified());
            case 1:
                // Modes 1 and 7 compare the same way, as do modes 4 and 5, and modes 8 and 9.
                return W1.C_2.i((Integer) ((Map.Entry) b).getValue(), (Integer) ((Map.Entry) a).getValue());
            case 2:
                return W1.C_2.i(((VodCard) b).time, ((VodCard) a).time);
            case 3:
                return W1.C_2.i(((VodCard) b).hits, ((VodCard) a).hits);
            case 4:
                return W1.C_2.i(((AppMessage) b).id, ((AppMessage) a).id);
            case 5:
                return W1.C_2.i(((AppMessage) b).id, ((AppMessage) a).id);
            case 6:
                return W1.C_2.i((Long) ((w3.b_2) b).p, (Long) ((w3.b_2) a).p);
            case 7:
                return W1.C_2.i((Integer) ((Map.Entry) b).getValue(), (Integer) ((Map.Entry) a).getValue());
            case 8:
                return W1.C_2.i(((ReplyNotice) b).id, ((ReplyNotice) a).id);
            case 9:
                return W1.C_2.i(((ReplyNotice) b).id, ((ReplyNotice) a).id);
            case 10:
                return W1.C_2.i(((HistoryItem) b).time, ((HistoryItem) a).time);
            // Any mode above 10, or below 0, compares Long entry values.
            default:
                return W1.C_2.i((Long) ((Map.Entry) b).getValue(), (Long) ((Map.Entry) a).getValue());
        }
    }
}
