/*
 * Runs aapt to write a fresh R.java into target, then checks that each public constant of R's
 * nested classes, except styleable, appears there with the same value.
 */
package com.dalrifen.dentalthundermans;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import org.junit.Test;

public class RTest {
    @Test
    public void aaptGivesEachResourceItsId() throws Exception {
        Process p = new ProcessBuilder("aapt", "package", "-f", "-M", "AndroidManifest.xml", "-S", "res",
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", "target").inheritIO().start();
        // A nonzero exit means R.java was not regenerated, so the test stops here.
        assertEquals(0, p.waitFor());
        String out = Files.readString(Path.of("target/R.java"));
        for (Class<?> c : R.class.getClasses())
            if (c != R.styleable.class)
                for (Field f : c.getFields())
                    assertTrue(f.getName(), out.contains(" " + f.getName() + "=0x" + Integer.toHexString(f.getInt(null)) + ";"));
    }
}
