/*
 * Builds a two-plugin model from a table of strings, drops one framework version, serializes the
 * model into an in-memory byte array and deserializes it again. It then prints each plugin it read
 * back. Each row's values reach the plugin through its setters and add methods before the plugin
 * joins the model.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import talvalia.model.compiler.plugins.CommandFilter;
import talvalia.model.compiler.plugins.ExecutablePlugin;
import talvalia.model.compiler.plugins.ExecutablePluginsModel;
import talvalia.model.compiler.plugins.Platform;

/**
 * Builds a model with two plugins, removes one framework version, writes the model with an
 * ObjectOutputStream, reads it back and prints each plugin it read.
 */
public class ExecutablePluginsExample
{
    public static void main( String[] args )
        throws Exception
    {
        // Each row holds identifier, executable and vendor, then any number of framework versions
        // from index 3 on.
        String[][] plugins = {
            { "compile", "/opt/tools/bin/compile", "Example Vendor", "1.0", "2.0", "3.0" },
            { "link", "/opt/tools/bin/link", "Other Vendor", "2.0", "4.0" } };
        ExecutablePluginsModel model = new ExecutablePluginsModel();
        for ( String[] values : plugins )
        {
            ExecutablePlugin plugin = new ExecutablePlugin();
            plugin.setIdentifier( values[0] );
            plugin.setExecutable( values[1] );
            plugin.setVendor( values[2] );
            // Starting at index 3 adds only the trailing values, so "compile" gets 1.0, 2.0 and
            // 3.0 and "link" gets 2.0 and 4.0.
            for ( int i = 3; i < values.length; i++ )
            {
                plugin.addFrameworkVersion( values[i] );
            }
            // Each plugin gets one Platform, so each printed platform count is 1.
            plugin.addPlatform( new Platform() );
            plugin.setCommandFilter( new CommandFilter() );
            model.addExecutablePlugin( plugin );
        }
        ( (ExecutablePlugin) model.getExecutablePlugins().get( 0 ) ).removeFrameworkVersion( "2.0" );

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The stream must be closed before toByteArray runs, so that buffered object data reaches
        // the byte array.
        try ( ObjectOutputStream out = new ObjectOutputStream( bytes ) )
        {
            out.writeObject( model );
        }
        ExecutablePluginsModel read;
        try ( ObjectInputStream in = new ObjectInputStream( new ByteArrayInputStream( bytes.toByteArray() ) ) )
        {
            // readObject returns Object, so the cast is needed.
            read = (ExecutablePluginsModel) in.readObject();
        }

        for ( Object each : read.getExecutablePlugins() )
        {
            // The cast is needed because the plugins list elements come back as Object.
            ExecutablePlugin plugin = (ExecutablePlugin) each;
            // After the earlier removal of "2.0", "compile" prints framework versions 1.0 and 3.0.
            System.out.println( plugin.getIdentifier() + ": " + plugin.getExecutable() + ", vendor " + plugin.getVendor()
                + ", framework versions " + plugin.getFrameworkVersions() + ", platforms " + plugin.getPlatforms().size() );
        }
    }
}
