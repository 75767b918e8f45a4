package talvalia.model.compiler.plugins;

import java.io.Serializable;

/**
 * Serializable bean for one of the platforms the plugin runs under; the entries of an
 * ExecutablePlugin's platforms list.
 */
public class Platform
    implements Serializable
{
}
