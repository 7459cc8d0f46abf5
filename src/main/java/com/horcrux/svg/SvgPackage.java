/*
 * Registers this library's native SVG view managers and two native modules with React Native.
 * getViewManagersMap builds, once, a map from each JavaScript component name to a ModuleSpec whose
 * Provider creates the matching manager. createViewManager, getViewManagerNames and
 * getViewManagers all read that one cached map, so the names they report and the managers they can
 * build stay in step. getModule creates the two modules by name. getReactModuleInfoProvider
 * describes those same two modules, loading a generated provider class by reflection and reading
 * @ReactModule annotations when that class is absent.
 */
package com.horcrux.svg;

import com.facebook.react.BaseReactPackage;
import com.facebook.react.ViewManagerOnDemandReactPackage;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public class SvgPackage extends BaseReactPackage implements ViewManagerOnDemandReactPackage {
  /**
   * Null until getViewManagersMap first runs; from then on every caller gets this same map, so its
   * contents are fixed after the first lookup.
   */
  private Map<String, ModuleSpec> mViewManagers;

  /**
   * The reactContext argument is not used while building the map. Each entry stores a factory
   * rather than a manager: a ViewManager is created only when its Provider's get() is called, and
   * each such call creates a new instance.
   */
  private Map<String, ModuleSpec> getViewManagersMap(ReactApplicationContext reactContext) {
    if (mViewManagers == null) {
      // MapBuilder.newHashMap gives a hash map, so key iteration order (and therefore the order of
      // getViewManagerNames) does not follow the order of the put calls below.
      Map<String, ModuleSpec> spec = MapBuilder.newHashMap();

      // Each key must be unique, because a second put with the same name would silently replace
      // the earlier spec. Keys are matched as exact strings in createViewManager: "RNSVGGroup"
      // resolves here, while "RNSVGgroup" finds nothing.
      spec.put(
          "RNSVGGroup",
          ModuleSpec.viewManagerSpec(
              new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                  // A new manager object is built on every get() call; nothing is cached per name.
                  return new RenderableViewManager.GroupViewManager();
                }
              }));

      spec.put(
          "RNSVGPath",
          ModuleSpec.viewManagerSpec(
              new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                  return new RenderableViewManager.PathViewManager();
                }
              }));

      spec.put(
          "RNSVGCircle",
          ModuleSpec.viewManagerSpec(
              new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                  return new RenderableViewManager.CircleViewManager();
                }
              }));

      spec.put(
          "RNSVGEllipse",
          ModuleSpec.viewManagerSpec(
              new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                  return new RenderableViewManager.EllipseViewManager();
                }
              }));

      spec.put(
          "RNSVGLine",
          ModuleSpec.viewManagerSpec(
              new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                  return new RenderableViewManager.LineViewManager();
                }
              }));

      spec.put(
          "RNSVGRect",
          ModuleSpec.viewManagerSpec(
              new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                  return new RenderableViewManager.RectViewManager();
                }
              }));

      spec.put(
          "RNSVGText",
          ModuleSpec.viewManagerSpec(
              new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                  return new RenderableViewManager.TextViewManager();
                }
              }));

      spec.put(
          "RNSVGTSpan",
          ModuleSpec.viewManagerSpec(
              new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                  return new RenderableViewManager.TSpanViewManager();
                }
              }));

      spec.put(
          "RNSVGTextPath",
          ModuleSpec.viewManagerSpec(
              new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                  return new RenderableViewManager.TextPathViewManager();
                }
              }));

      spec.put(
          "RNSVGImage",
          ModuleSpec.viewManagerSpec(
              new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                  return new RenderableViewManager.ImageViewManager();
                }
              }));

      spec.put(
          "RNSVGClipPath",
          ModuleSpec.viewManagerSpec(
              new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                  return new RenderableViewManager.ClipPathViewManager();
                }
              }));

      spec.put(
          "RNSVGDefs",
          ModuleSpec.viewManagerSpec(
              new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                  return new RenderableViewManager.DefsViewManager();
                }
              }));

      spec.put(
          "RNSVGUse",
          ModuleSpec.viewManagerSpec(
              new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                  return new RenderableViewManager.UseViewManager();
                }
              }));

      spec.put(
              "RNSVGSymbol",
              ModuleSpec.viewManagerSpec(
                      new Provider<NativeModule>() {
                          @Override
                          public NativeModule get() {
                              return new RenderableViewManager.SymbolManager();
                          }
                      }));

      spec.put(
              "RNSVGLinearGradient",
              ModuleSpec.viewManagerSpec(
                      new Provider<NativeModule>() {
                          @Override
                          public NativeModule get() {
                              return new RenderableViewManager.LinearGradientManager();
                          }
                      }));

      spec.put(
              "RNSVGRadialGradient",
              ModuleSpec.viewManagerSpec(
                      new Provider<NativeModule>() {
                          @Override
                          public NativeModule get() {
                              return new RenderableViewManager.RadialGradientManager();
                          }
                      }));

      spec.put(
              "RNSVGPattern",
              ModuleSpec.viewManagerSpec(
                      new Provider<NativeModule>() {
                          @Override
                          public NativeModule get() {
                              return new RenderableViewManager.PatternManager();
                          }
                      }));

      spec.put(
              "RNSVGMask",
              ModuleSpec.viewManagerSpec(
                      new Provider<NativeModule>() {
                          @Override
                          public NativeModule get() {
                              return new RenderableViewManager.MaskManager();
                          }
                      }));

      spec.put(
              "RNSVGFilter",
              ModuleSpec.viewManagerSpec(
                      new Provider<NativeModule>() {
                          @Override
                          public NativeModule get() {
                              return new RenderableViewManager.FilterManager();
                          }
                      }));

      spec.put(
              "RNSVGFeBlend",
              ModuleSpec.viewManagerSpec(
                      new Provider<NativeModule>() {
                          @Override
                          public NativeModule get() {
                              return new RenderableViewManager.FeBlendManager();
                          }
                      }));

      spec.put(
              "RNSVGFeColorMatrix",
              ModuleSpec.viewManagerSpec(
                      new Provider<NativeModule>() {
                          @Override
                          public NativeModule get() {
                              return new RenderableViewManager.FeColorMatrixManager();
                          }
                      }));

      spec.put(
              "RNSVGFeComposite",
              ModuleSpec.viewManagerSpec(
                      new Provider<NativeModule>() {
                          @Override
                          public NativeModule get() {
                              return new RenderableViewManager.FeCompositeManager();
                          }
                      }));

      spec.put(
              "RNSVGFeFlood",
              ModuleSpec.viewManagerSpec(
                      new Provider<NativeModule>() {
                          @Override
                          public NativeModule get() {
                              return new RenderableViewManager.FeFloodManager();
                          }
                      }));

      spec.put(
              "RNSVGFeGaussianBlur",
              ModuleSpec.viewManagerSpec(
                      new Provider<NativeModule>() {
                          @Override
                          public NativeModule get() {
                              return new RenderableViewManager.FeGaussianBlurManager();
                          }
                      }));

      spec.put(
              "RNSVGFeMerge",
              ModuleSpec.viewManagerSpec(
                      new Provider<NativeModule>() {
                          @Override
                          public NativeModule get() {
                              return new RenderableViewManager.FeMergeManager();
                          }
                      }));

      spec.put(
              "RNSVGFeOffset",
              ModuleSpec.viewManagerSpec(
                      new Provider<NativeModule>() {
                          @Override
                          public NativeModule get() {
                              return new RenderableViewManager.FeOffsetManager();
                          }
                      }));

      spec.put(
              "RNSVGForeignObject",
              ModuleSpec.viewManagerSpec(
                      new Provider<NativeModule>() {
                          @Override
                          public NativeModule get() {
                              return new RenderableViewManager.ForeignObjectManager();
                          }
                      }));

      spec.put(
              "RNSVGMarker",
              ModuleSpec.viewManagerSpec(
                      new Provider<NativeModule>() {
                          @Override
                          public NativeModule get() {
                              return new RenderableViewManager.MarkerManager();
                          }
                      }));

      // Unlike the other entries, the root SVG view name maps to SvgViewManager rather than to a
      // nested RenderableViewManager class.
      spec.put(
          "RNSVGSvgViewAndroid",
          ModuleSpec.viewManagerSpec(
              new Provider<NativeModule>() {
                @Override
                public NativeModule get() {
                  return new SvgViewManager();
                }
              }));

      // The field is set only after every entry has been added, so it goes from null straight to
      // the complete map.
      mViewManagers = spec;
    }
    return mViewManagers;
  }

  /**
   * Returns an empty list, so this package contributes no JavaScript modules.
   */
  public List<Class<? extends JavaScriptModule>> createJSModules() {
    return Collections.emptyList();
  }

  @Override
  public ViewManager createViewManager(
      ReactApplicationContext reactContext, String viewManagerName) {
    // Looks up the spec by the exact name React Native asks for. For example, "RNSVGCircle" yields
    // the spec whose Provider builds a CircleViewManager, while an unregistered name yields null.
    ModuleSpec spec = getViewManagersMap(reactContext).get(viewManagerName);
    if (spec != null) {
      // The Provider is typed as NativeModule, so this cast holds only while every provider in the
      // map returns a ViewManager subclass. Each call builds a fresh manager.
      return (ViewManager) spec.getProvider().get();
    }
    // An unknown name returns null instead of throwing, which leaves the decision to the caller.
    return null;
  }

  @Override
  public NativeModule getModule(String moduleName, ReactApplicationContext reactContext) {
    // A String switch throws NullPointerException when moduleName is null. Any other unmatched
    // name falls through to null, and each matching call constructs a new module instance.
    switch (moduleName) {
      case "RNSVGSvgViewModule":
        return new SvgViewModule(reactContext);
      case "RNSVGRenderableModule":
        return new RNSVGRenderableManager(reactContext);
      default:
        return null;
    }
  }

  @Override
  public ReactModuleInfoProvider getReactModuleInfoProvider() {
    // Reflection keeps this class from depending at compile time on a provider class that may not
    // exist.
    try {
      Class<?> reactModuleInfoProviderClass =
          Class.forName("com.horcrux.svg.SvgPackage$$ReactModuleInfoProvider");
      // newInstance needs an accessible no-argument constructor; its failures land in the last two
      // catch blocks below.
      return (ReactModuleInfoProvider) reactModuleInfoProviderClass.newInstance();
    } catch (ClassNotFoundException e) {
      // The generated ReactModuleInfoProvider is missing, so build the module infos by hand.
      return new ReactModuleInfoProvider() {
        @Override
        public Map<String, ReactModuleInfo> getReactModuleInfos() {
          // A new map is built on every getReactModuleInfos call.
          final Map<String, ReactModuleInfo> reactModuleInfoMap = new HashMap<>();
          // This list must name the same two classes that getModule constructs, or the reported
          // module infos and the modules that can actually be created will disagree.
          Class<?>[] moduleList =
              new Class<?>[] {
                SvgViewModule.class,
                RNSVGRenderableManager.class,
              };

          for (Class<?> moduleClass : moduleList) {
            // Each listed class must carry @ReactModule. Otherwise getAnnotation returns null and
            // the reactModule.name() calls below throw NullPointerException.
            ReactModule reactModule = moduleClass.getAnnotation(ReactModule.class);
            // Keyed by the annotation's name. The flags are copied from the annotation, except the
            // final argument, which is fixed to true for both modules.
            reactModuleInfoMap.put(
                reactModule.name(),
                new ReactModuleInfo(
                    reactModule.name(),
                    moduleClass.getName(),
                    reactModule.canOverrideExistingModule(),
                    reactModule.needsEagerInit(),
                    reactModule.isCxxModule(),
                    true));
          }

          return reactModuleInfoMap;
        }
      };
    } catch (InstantiationException e) {
      // If the generated class exists but cannot be instantiated, this branch does not use the
      // annotation fallback; it rethrows as an unchecked exception so registration fails at once.
      throw new RuntimeException(
          "No ReactModuleInfoProvider for MyPackage$$ReactModuleInfoProvider", e);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(
          "No ReactModuleInfoProvider for MyPackage$$ReactModuleInfoProvider", e);
    }
  }

  @Override
  public List<String> getViewManagerNames(ReactApplicationContext reactContext) {
    // Copies the key set into a new list, so callers can modify the result without touching the
    // cached map.
    return new ArrayList<>(getViewManagersMap(reactContext).keySet());
  }

  @Override
  protected List<ModuleSpec> getViewManagers(ReactApplicationContext reactContext) {
    // Returns the specs, not built managers; a manager is created only when a spec's Provider is
    // invoked.
    return new ArrayList<>(getViewManagersMap(reactContext).values());
  }
}
