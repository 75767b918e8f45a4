/*
 * Unit tests for ExecutablePlugin's framework-versions and platforms lists. They check that
 * duplicates are kept, that a removal drops the first equal entry, and that setting the list to
 * null yields an empty list. They also check that a null argument to any add or remove method
 * throws ClassCastException with an exact message and leaves the lists unchanged.
 */
package talvalia.model.compiler.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/**
 * Tests the framework versions and platforms lists of ExecutablePlugin.
 */
public class ExecutablePluginTest
{
    @Test
    public void frameworkVersionsKeepDuplicatesAndRemoveOnlyTheFirstEqualEntry()
    {
        ExecutablePlugin plugin = new ExecutablePlugin();
        plugin.addFrameworkVersion( "1.0" );
        plugin.addFrameworkVersion( "2.0" );
        // The second "1.0" is kept, so the list holds a duplicate.
        plugin.addFrameworkVersion( "1.0" );
        // Only the first "1.0" goes, leaving 2.0 and then the later 1.0.
        plugin.removeFrameworkVersion( "1.0" );
        // Removing a version that is not present leaves the list unchanged rather than failing.
        plugin.removeFrameworkVersion( "3.0" );
        assertEquals( Arrays.asList( "2.0", "1.0" ), plugin.getFrameworkVersions() );

        // After a null is set, the getter is expected to return an empty list, not null.
        plugin.setFrameworkVersions( null );
        assertTrue( plugin.getFrameworkVersions().isEmpty() );
    }

    @Test
    public void platformsAreAddedAndRemoved()
    {
        ExecutablePlugin plugin = new ExecutablePlugin();
        Platform first = new Platform();
        Platform second = new Platform();
        plugin.addPlatform( first );
        plugin.addPlatform( second );
        plugin.removePlatform( first );
        assertEquals( Arrays.asList( second ), plugin.getPlatforms() );
    }

    @Test
    public void nullVersionsAndPlatformsThrowClassCastException()
    {
        ExecutablePlugin plugin = new ExecutablePlugin();
        // Each expected message is the method name, the parameter name, this text, then the
        // required class name, matched exactly.
        String mustBe = " parameter must be instanceof ";
        assertEquals( "ExecutablePlugin.addFrameworkVersions(string)" + mustBe + "java.lang.String",
                      assertThrows( ClassCastException.class, () -> plugin.addFrameworkVersion( null ) ).getMessage() );
        assertEquals( "ExecutablePlugin.removeFrameworkVersions(string)" + mustBe + "java.lang.String",
                      assertThrows( ClassCastException.class, () -> plugin.removeFrameworkVersion( null ) ).getMessage() );
        assertEquals( "ExecutablePlugin.addPlatforms(platform)" + mustBe + Platform.class.getName(),
                      assertThrows( ClassCastException.class, () -> plugin.addPlatform( null ) ).getMessage() );
        assertEquals( "ExecutablePlugin.removePlatforms(platform)" + mustBe + Platform.class.getName(),
                      assertThrows( ClassCastException.class, () -> plugin.removePlatform( null ) ).getMessage() );
        // The four rejected calls must not have added anything to either list.
        assertTrue( plugin.getFrameworkVersions().isEmpty() && plugin.getPlatforms().isEmpty() );
    }
}
