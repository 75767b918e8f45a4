/*
 * Unit tests for ExecutablePluginsModel. They add, remove and null-reset its plugins list, and
 * they check that null plugins are rejected with an exact ClassCastException message. They also
 * run a model through Java serialization and compare every plugin property afterwards. The round
 * trip checks values that were set, such as identifier and vendor. It also checks the model
 * encoding, which is never set yet is expected as "UTF-8" on both the model and the plugin.
 */
package talvalia.model.compiler.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

import org.junit.Test;

/**
 * Tests the plugins list of ExecutablePluginsModel and a model's serialized round trip.
 */
public class ExecutablePluginsModelTest
{
    @Test
    public void pluginsAreAddedAndRemoved()
    {
        ExecutablePluginsModel model = new ExecutablePluginsModel();
        ExecutablePlugin first = new ExecutablePlugin();
        ExecutablePlugin second = new ExecutablePlugin();
        model.addExecutablePlugin( first );
        model.addExecutablePlugin( second );
        // Removing the first plugin leaves a list equal to one holding only the second.
        model.removeExecutablePlugin( first );
        assertEquals( Arrays.asList( second ), model.getExecutablePlugins() );

        // Setting the list to null is expected to leave an empty list, not null.
        model.setExecutablePlugins( null );
        assertTrue( model.getExecutablePlugins().isEmpty() );
    }

    @Test
    public void nullPluginThrowsClassCastException()
    {
        ExecutablePluginsModel model = new ExecutablePluginsModel();
        // The model and parameter name plus the required class name are shared by both messages;
        // only the method name differs.
        String mustBe = "(executablePlugin) parameter must be instanceof " + ExecutablePlugin.class.getName();
        assertEquals( "ExecutablePluginsModel.addExecutablePlugins" + mustBe,
                      assertThrows( ClassCastException.class, () -> model.addExecutablePlugin( null ) ).getMessage() );
        assertEquals( "ExecutablePluginsModel.removeExecutablePlugins" + mustBe,
                      assertThrows( ClassCastException.class, () -> model.removeExecutablePlugin( null ) ).getMessage() );
        // Neither rejected call may have changed the list.
        assertTrue( model.getExecutablePlugins().isEmpty() );
    }

    @Test
    public void modelSurvivesSerialization()
        throws Exception
    {
        // Every property set here is compared after the round trip, so a property added to
        // ExecutablePlugin needs a setter call here and a matching assert.
        ExecutablePlugin plugin = new ExecutablePlugin();
        plugin.setIdentifier( "compile" );
        plugin.setExecutable( "/opt/tools/bin/compile" );
        plugin.setPluginClass( "example.CompilerShim" );
        plugin.setProfile( "build" );
        plugin.setVendor( "Example Vendor" );
        plugin.setCommandFilter( new CommandFilter() );
        plugin.addFrameworkVersion( "2.0" );
        plugin.addFrameworkVersion( "4.0" );
        plugin.addPlatform( new Platform() );
        ExecutablePluginsModel model = new ExecutablePluginsModel();
        model.addExecutablePlugin( plugin );

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try ( ObjectOutputStream out = new ObjectOutputStream( bytes ) )
        {
            out.writeObject( model );
        }
        // The byte array already holds the full stream, because the output stream was closed
        // before toByteArray.
        ExecutablePluginsModel read = (ExecutablePluginsModel) new ObjectInputStream(
            new ByteArrayInputStream( bytes.toByteArray() ) ).readObject();

        // No encoding is ever set, so this checks the default value after deserialization.
        assertEquals( "UTF-8", read.getModelEncoding() );
        assertEquals( 1, read.getExecutablePlugins().size() );
        ExecutablePlugin back = (ExecutablePlugin) read.getExecutablePlugins().get( 0 );
        assertEquals( "compile", back.getIdentifier() );
        assertEquals( "/opt/tools/bin/compile", back.getExecutable() );
        assertEquals( "example.CompilerShim", back.getPluginClass() );
        assertEquals( "build", back.getProfile() );
        assertEquals( "Example Vendor", back.getVendor() );
        assertEquals( "UTF-8", back.getModelEncoding() );
        // CommandFilter has no state, so only its presence after the round trip is checked.
        assertNotNull( back.getCommandFilter() );
        // The order of the two versions must survive serialization.
        assertEquals( Arrays.asList( "2.0", "4.0" ), back.getFrameworkVersions() );
        assertEquals( 1, back.getPlatforms().size() );
        // Platform has no state, so only the count and the element type are checked.
        assertTrue( back.getPlatforms().get( 0 ) instanceof Platform );
    }
}
