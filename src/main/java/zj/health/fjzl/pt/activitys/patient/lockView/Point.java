package zj.health.fjzl.pt.activitys.patient.lockView;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One node of the lock grid, by row and column (both from 0). Two points are equal when row and
 * column are; toString() gives the value, so lists of points compare by their string form.
 */
public class Point implements Parcelable {
    public final int row;
    public final int column;

    public Point(int row, int column) {
        this.row = row;
        this.column = column;
    }

    /**
     * The node's part of the password: row then column, e.g. "12" for row 1, column 2.
     */
    public String pointToString() {
        return "" + row + column;
    }

    @Override
    public String toString() {
        return "(" + row + "," + column + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Point)) {
            return false;
        }
        Point p = (Point) o;
        return p.row == row && p.column == column;
    }

    @Override
    public int hashCode() {
        return row * 31 + column;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(row);
        dest.writeInt(column);
    }

    public static final Parcelable.Creator<Point> CREATOR = new Parcelable.Creator<Point>() {
        @Override
        public Point createFromParcel(Parcel source) {
            return new Point(source.readInt(), source.readInt());
        }

        @Override
        public Point[] newArray(int size) {
            return new Point[size];
        }
    };
}
