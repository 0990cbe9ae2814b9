package unnamed;

import java.io.Serializable;

/**
 * One row of call_table. Two records are equal when their ids are equal, so a copy passed
 * through an Intent still finds its place in the loaded list.
 */
public final class CallRecord implements Serializable {

    public int id;
    public String name;
    public String phoneNumber;
    public int important;
    public String createdAt;
    public String filePath;
    public int phoneState;
    public int exclude;
    public String fileName;
    public int fileSize;
    public int callType;
    public String createTime;
    public long timeInMillis;
    public boolean recording;

    public CallRecord() {
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CallRecord && ((CallRecord) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
