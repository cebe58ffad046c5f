/*
 * Orders ZIP entries by name ignoring case, by upper-casing both names first, so "b.txt" sorts
 * after "A.TXT"; a null entry on either side compares as equal.
 */
package unnamed;

import java.util.Comparator;
import java.util.zip.ZipEntry;

public final class ZipEntryNameComparator implements Comparator {
    @Override
    public final int compare(Object oz1, Object oz2) {
        ZipEntry z1;
        ZipEntry z2;
        z1 = (ZipEntry) oz1;
        z2 = (ZipEntry) oz2;
        if (z1 != null && z2 != null) {
            String name1 = z1.getName();
            String name2 = z2.getName();
            return name1.toUpperCase().compareTo(name2.toUpperCase());
        }else {
            return 0;
        }
    }
}
