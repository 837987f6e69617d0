/*
 * Builds placeholder lists: lists of new Object instances, nested lists of them, and numbered
 * strings. None of them depend on other code.
 */
package com.sybezo.shoppingguide.app1077395.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ahddMockDataUtils {

    /**
     * Gives firstLevelSize inner lists of secondLevelSize objects each. Example: (2, 3) gives two
     * lists of three objects, and a size of zero or less gives empty lists.
     */
    public static List<List<Object>> mockNestedObjects(int firstLevelSize, int secondLevelSize) {
        List<List<Object>> data = new ArrayList<>();
        for (int i = 0; i < firstLevelSize; i++) {
            List<Object> subData = mockObjects(secondLevelSize);
            data.add(subData);
        }
        return data;
    }

    public static List<Object> mockDefaultObjects() {
        return mockObjects(10);
    }

    public static List<Object> mockObjects(int size) {
        List<Object> data = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            data.add(new Object());
        }
        return data;
    }

    public static List<Object> mockRandomObjects(int range) {
        Random random = new Random();
        // The size is drawn from 0 to range - 1, so the list can be empty. Random.nextInt throws
        // IllegalArgumentException when range is not positive.
        int size = random.nextInt(range);
        List<Object> data = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            data.add(new Object());
        }
        return data;
    }

    public static List<String> mockDefaultTitles() {
        return mockTitles(10);
    }

    public static List<String> mockTitles(int size) {
        return mockStrings(size, "title-");
    }

    public static List<String> mockStrings(int size, String prefix) {
        List<String> data = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // Numbering starts at 0: mockStrings(3, "title-") gives title-0, title-1 and title-2.
            data.add(prefix + i);
        }
        return data;
    }

    public static List<String> mockStringsWithPrefix(String prefix) {
        return mockStrings(10, prefix);
    }
}
