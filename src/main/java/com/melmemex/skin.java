/*
 * Opens other activities of the app from four buttons, each listener resolving its target class by
 * name with Class.forName and starting it with an explicit Intent. onCreate attaches one listener
 * to Button1, and that listener's constructor binds Button2, whose listener's constructor binds
 * Button3, and so on up to Button4. So that one construction wires the whole chain: Button1 to
 * line, Button2 to kim, Button3 to siall, Button4 to build. The listeners are inner classes so
 * they can reach skin.this for startActivity and findViewById. The other listener groups wire
 * shorter chains when constructed.
 */
package com.melmemex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class skin extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.skin);

		// Each listener's constructor wires up the next button in the chain.
		Button openChain = (Button ) findViewById(R.id.Button1);
		openChain.setOnClickListener(new OpenLineChainListener());
	}

	class OpenLineListener implements android.view.View.OnClickListener
	{
		public void onClick(View view)
		{
			try
			{
				// A missing class is rethrown as NoClassDefFoundError, an unchecked Error, so
				// onClick keeps the listener's signature while the failure still propagates out of
				// the click.
				skin.this.startActivity(new Intent(skin.this, Class.forName("com.melmemex.line")));
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
	}

	class OpenLineChainListener
			implements
				android.view.View.OnClickListener
	{
		public void onClick(View view)
		{
			try
			{
				skin.this.startActivity(new Intent(skin.this, Class.forName("com.melmemex.line")));
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
		}

		private void bindButton()
		{
			skin.this.findViewById(R.id.Button2).setOnClickListener(new OpenKimChainListener());
		}

		/**
		 * Runs bindButton while this listener is being built, so setContentView must already have
		 * run in onCreate; otherwise findViewById would return null for Button2.
		 */
		OpenLineChainListener()
		{
			bindButton();
		}

		class OpenKimChainListener
				implements
					android.view.View.OnClickListener
		{
			public void onClick(View view)
			{
				try
				{
					skin.this.startActivity(new Intent(skin.this, Class.forName("com.melmemex.kim")));
				}
				catch (ClassNotFoundException e)
				{
					throw new NoClassDefFoundError(e.getMessage());
				}
			}

			private void bindButton()
			{
				skin.this.findViewById(R.id.Button3)
						.setOnClickListener(new OpenSiallChainListener());
			}

			/**
			 * Construction carries the chain on: building this listener binds Button3, and that
			 * listener's constructor in turn binds Button4.
			 */
			OpenKimChainListener()
			{
				bindButton();
			}

			class OpenSiallChainListener
					implements
						android.view.View.OnClickListener
			{
				public void onClick(View view)
				{
					try
					{
						skin.this.startActivity(new Intent(skin.this, Class.forName("com.melmemex.siall")));
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError(e.getMessage());
					}
				}

				private void bindButton()
				{
					skin.this.findViewById(R.id.Button4)
							.setOnClickListener(new OpenBuildListener());
				}

				/**
				 * Last link of the chain: it binds Button4 to OpenBuildListener, which has no
				 * constructor of its own and binds nothing further.
				 */
				OpenSiallChainListener()
				{
					bindButton();
				}

				class OpenBuildListener
						implements
							android.view.View.OnClickListener
				{
					public void onClick(View view)
					{
						try
						{
							skin.this.startActivity(new Intent(skin.this, Class.forName("com.melmemex.build")));
						}
						catch (ClassNotFoundException e)
						{
							throw new NoClassDefFoundError(e.getMessage());
						}
					}
				}

			}

		}

	}

	class OpenLineBindListener
			implements
				android.view.View.OnClickListener
	{
		public void onClick(View view)
		{
			try
			{
				skin.this.startActivity(new Intent(skin.this, Class.forName("com.melmemex.line")));
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
		}

		private void bindButton()
		{
			skin.this.findViewById(R.id.Button2).setOnClickListener(new OpenKimListener());
		}

		/**
		 * Binds only Button2, to OpenKimListener, which has no binding step, so this chain leaves
		 * Button3 and Button4 unbound.
		 */
		OpenLineBindListener()
		{
			bindButton();
		}

		class OpenKimListener
				implements
					android.view.View.OnClickListener
		{
			public void onClick(View view)
			{
				try
				{
					skin.this.startActivity(new Intent(skin.this, Class.forName("com.melmemex.kim")));
				}
				catch (ClassNotFoundException e)
				{
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
		}

	}

	class OpenLineStepListener implements android.view.View.OnClickListener
	{
		public void onClick(View view)
		{
			try
			{
				skin.this.startActivity(new Intent(skin.this, Class.forName("com.melmemex.line")));
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
		}

		private void bindButton()
		{
			skin.this.findViewById(R.id.Button2).setOnClickListener(new OpenKimStepListener());
		}

		/**
		 * Binds Button2 to kim and, through OpenKimStepListener's constructor, Button3 to siall;
		 * Button4 is left untouched by this chain.
		 */
		OpenLineStepListener()
		{
			bindButton();
		}

		class OpenKimStepListener implements android.view.View.OnClickListener
		{
			public void onClick(View view)
			{
				try
				{
					skin.this.startActivity(new Intent(skin.this, Class.forName("com.melmemex.kim")));
				}
				catch (ClassNotFoundException e)
				{
					throw new NoClassDefFoundError(e.getMessage());
				}
			}

			private void bindButton()
			{
				skin.this.findViewById(R.id.Button3)
						.setOnClickListener(new OpenSiallListener());
			}

			OpenKimStepListener()
			{
				bindButton();
			}

			class OpenSiallListener implements android.view.View.OnClickListener
			{
				public void onClick(View view)
				{
					try
					{
						skin.this.startActivity(new Intent(skin.this, Class.forName("com.melmemex.siall")));
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError(e.getMessage());
					}
				}
			}

		}

	}

}
