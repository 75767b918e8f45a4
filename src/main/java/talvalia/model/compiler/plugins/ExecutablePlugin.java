/*
 * Holds the settings of one executable plugin as a serializable bean. Its scalar values are plain
 * get/set pairs with no checks, while framework versions and platforms are kept as two raw lists.
 * Each list is created empty on first read by its getter, and the add and remove methods go
 * through those getters, so entries can be added before any list was set. A list passed to a
 * setter replaces the stored reference outright.
 */
package talvalia.model.compiler.plugins;

import java.io.Serializable;

public class ExecutablePlugin
    implements Serializable
{
    /**
     * Appends through getFrameworkVersions, so a null field becomes an empty list first; no
     * duplicate check is made. A null argument fails the instanceof test and throws
     * ClassCastException instead of being added.
     */
    public void addFrameworkVersion( String string )
    {
        if ( !( string instanceof String ) )
        {
            throw new ClassCastException(
                "ExecutablePlugin.addFrameworkVersions(string) parameter must be instanceof " + String.class.getName()
            );
        }
        this.getFrameworkVersions().add( string );
    }

    /**
     * Works like addFrameworkVersion: null throws ClassCastException, and anything else is
     * appended to the lazily created platforms list without a duplicate check.
     */
    public void addPlatform( Platform platform )
    {
        if ( !( platform instanceof Platform ) )
        {
            throw new ClassCastException(
                "ExecutablePlugin.addPlatforms(platform) parameter must be instanceof " + Platform.class.getName()
            );
        }
        this.getPlatforms().add( platform );
    }

    /**
     * Unlike the two lists, this has no lazy default, so getCommandFilter returns null until
     * setCommandFilter is called.
     */
    private CommandFilter commandFilter;

    private String executable;

    /**
     * Raw list meant for String entries, null until its getter or setter fills it.
     */
    private java.util.List frameworkVersions;

    private String identifier;

    private java.util.List platforms;

    private String pluginClass;

    private String profile;

    private String vendor;

    /**
     * Get command-line parameters which are disabled or enabled.
     * 
     * 
     * @return CommandFilter
     */
    public CommandFilter getCommandFilter()
    {
        return commandFilter;
    } //-- CommandFilter getCommandFilter()

    /**
     * Get literal path to plugin executable.
     * 
     * 
     * @return String
     */
    public String getExecutable()
    {
        return executable;
    } //-- String getExecutable()

    /**
     * Get framework versions the plugin is compatible with.
     * 
     * 
     * @return List
     */
    public java.util.List getFrameworkVersions()
    {
        // A null field, either at construction or after setFrameworkVersions(null), is replaced by
        // a fresh empty ArrayList, so this getter never returns null.
        if ( frameworkVersions == null )
        {
            frameworkVersions = new java.util.ArrayList();
        }

        return frameworkVersions;
    } //-- java.util.List getFrameworkVersions()

    /**
     * Get plugin identifier.
     * 
     * 
     * @return String
     */
    public String getIdentifier()
    {
        return identifier;
    } //-- String getIdentifier()

    /**
     * Get platforms the plugin runs under.
     * 
     * 
     * @return List
     */
    public java.util.List getPlatforms()
    {
        // Same lazy creation as for framework versions, so callers can add to the returned list
        // directly.
        if ( platforms == null )
        {
            platforms = new java.util.ArrayList();
        }

        return platforms;
    } //-- java.util.List getPlatforms()

    /**
     * Get TalvaLia shim plugin component.
     * 
     * 
     * @return String
     */
    public String getPluginClass()
    {
        return pluginClass;
    } //-- String getPluginClass()

    /**
     * Get plugin build lifecycle profile.
     * 
     * 
     * @return String
     */
    public String getProfile()
    {
        return profile;
    } //-- String getProfile()

    public String getVendor()
    {
        return vendor;
    } //-- String getVendor()

    /**
     * Removes only the first element equal to the argument, as List.remove(Object) does; a value
     * not present leaves the list unchanged, and null throws ClassCastException.
     */
    public void removeFrameworkVersion( String string )
    {
        if ( !( string instanceof String ) )
        {
            throw new ClassCastException(
                "ExecutablePlugin.removeFrameworkVersions(string) parameter must be instanceof " + String.class.getName()
            );
        }
        this.getFrameworkVersions().remove( string );
    }

    /**
     * Same rules as removeFrameworkVersion, applied to the platforms list.
     */
    public void removePlatform( Platform platform )
    {
        if ( !( platform instanceof Platform ) )
        {
            throw new ClassCastException(
                "ExecutablePlugin.removePlatforms(platform) parameter must be instanceof " + Platform.class.getName()
            );
        }
        this.getPlatforms().remove( platform );
    }

    public void setCommandFilter( CommandFilter commandFilter )
    {
        this.commandFilter = commandFilter;
    }

    public void setExecutable( String executable )
    {
        this.executable = executable;
    }

    /**
     * Stores the caller's list without copying, so later adds and removes change that same list;
     * passing null makes the next getter create a new empty one.
     */
    public void setFrameworkVersions( java.util.List frameworkVersions )
    {
        this.frameworkVersions = frameworkVersions;
    }

    public void setIdentifier( String identifier )
    {
        this.identifier = identifier;
    }

    public void setPlatforms( java.util.List platforms )
    {
        this.platforms = platforms;
    }

    public void setPluginClass( String pluginClass )
    {
        this.pluginClass = pluginClass;
    }

    public void setProfile( String profile )
    {
        this.profile = profile;
    }

    public void setVendor( String vendor )
    {
        this.vendor = vendor;
    }

    /**
     * Defaults to UTF-8 and is only stored and returned by this class.
     */
    private String modelEncoding = "UTF-8";

    public void setModelEncoding( String modelEncoding )
    {
        this.modelEncoding = modelEncoding;
    }

    public String getModelEncoding()
    {
        return modelEncoding;
    }
}
