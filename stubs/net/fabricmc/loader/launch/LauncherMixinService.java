package net.fabricmc.loader.launch;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.LoggerAdapterConsole;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IPropertyKey;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinServiceAbstract;
import org.spongepowered.asm.util.IConsumer;

/**
 * Stand-in for Fabric Loader's mixin service: serves the launcher's classpath to Mixin as classes
 * and class bytes, logs to the console, and lets the launcher move the environment's phase.
 */
public class LauncherMixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider
{
	private IConsumer<Phase> phaseConsumer;

	void gotoPhase(Phase phase)
	{
		phaseConsumer.accept(phase);
	}

	IMixinTransformer createTransformer()
	{
		return getInternal(IMixinTransformerFactory.class).createTransformer();
	}

	@Override
	public void wire(Phase phase, IConsumer<Phase> phaseConsumer)
	{
		super.wire(phase, phaseConsumer);
		this.phaseConsumer = phaseConsumer;
	}

	@Override
	protected ILogger createLogger(String name)
	{
		return new LoggerAdapterConsole(name);
	}

	@Override
	public String getName()
	{
		return "Launcher";
	}

	@Override
	public boolean isValid()
	{
		return true;
	}

	@Override
	public IClassProvider getClassProvider()
	{
		return this;
	}

	@Override
	public IClassBytecodeProvider getBytecodeProvider()
	{
		return this;
	}

	@Override
	public ITransformerProvider getTransformerProvider()
	{
		return null;
	}

	@Override
	public IClassTracker getClassTracker()
	{
		return null;
	}

	@Override
	public IMixinAuditTrail getAuditTrail()
	{
		return null;
	}

	@Override
	public Collection<String> getPlatformAgents()
	{
		return Collections.emptyList();
	}

	@Override
	public IContainerHandle getPrimaryContainer()
	{
		return new ContainerHandleVirtual(getName());
	}

	@Override
	public InputStream getResourceAsStream(String name)
	{
		return Launcher.class.getClassLoader().getResourceAsStream(name);
	}

	@Override
	public URL[] getClassPath()
	{
		return new URL[0];
	}

	@Override
	public Class<?> findClass(String name) throws ClassNotFoundException
	{
		return findClass(name, true);
	}

	@Override
	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException
	{
		return Class.forName(name, initialize, Launcher.class.getClassLoader());
	}

	@Override
	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException
	{
		return findClass(name, initialize);
	}

	@Override
	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException
	{
		return getClassNode(name, true);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException
	{
		return getClassNode(name, runTransformers, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException
	{
		try (InputStream stream = getResourceAsStream(name.replace('.', '/') + ".class"))
		{
			if (stream == null)
			{
				throw new ClassNotFoundException(name);
			}
			ClassNode node = new ClassNode();
			new ClassReader(stream).accept(node, readerFlags);
			return node;
		}
	}

	/**
	 * Mixin's global properties, kept in a map.
	 */
	public static class GlobalProperties implements IGlobalPropertyService
	{
		private final Map<String, IPropertyKey> keys = new HashMap<>();
		private final Map<IPropertyKey, Object> values = new HashMap<>();

		@Override
		public IPropertyKey resolveKey(String name)
		{
			return keys.computeIfAbsent(name, key -> new IPropertyKey() {});
		}

		@Override
		public <T> T getProperty(IPropertyKey key)
		{
			return getProperty(key, null);
		}

		@Override
		public void setProperty(IPropertyKey key, Object value)
		{
			values.put(key, value);
		}

		@Override
		@SuppressWarnings("unchecked")
		public <T> T getProperty(IPropertyKey key, T defaultValue)
		{
			return values.containsKey(key) ? (T) values.get(key) : defaultValue;
		}

		@Override
		public String getPropertyString(IPropertyKey key, String defaultValue)
		{
			Object value = values.get(key);
			return value == null ? defaultValue : value.toString();
		}
	}
}
