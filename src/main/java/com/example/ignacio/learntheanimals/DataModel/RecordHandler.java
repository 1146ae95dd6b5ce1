package com.example.ignacio.learntheanimals.DataModel;

public class RecordHandler {

    /*
    Returns true if a new record has been achieved when comparing two lists 'record_0' and 'record_1',
    that is, when the first value of 'record_1' is greater than that of 'record_0'.
     */
    public static boolean newRecordDrag(int[] record_0, int[] record_1) {
        // Only a strictly higher first value counts as a record. A tie returns false whatever the
        // second values are. When the first values are equal, both arrays need at least two
        // elements.
        if (record_0[0] > record_1[0]) {
            return false;
        } else if (record_1[0] > record_0[0]) {
            return true;
        } else if (record_0[1] < record_1[1]) {
            return false;
        } else {
            return false;
        }
    }

    /*
    Returns true if the first value of 'record_1' is at least as high as that of 'record_0'.
     */
    public static boolean newRecordLook(int[] record_0, int[] record_1) {
        // Unlike newRecordDrag, a tie here counts as a new record.
        return record_0[0] <= record_1[0];
    }
}
