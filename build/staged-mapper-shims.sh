#!/usr/bin/env bash
# A module's data-binding mapper (DataBinderMapperImpl.java) that is still on not-yet-built.txt is
# replaced in the build by an empty mapper of the same name: the module's layouts are not in the
# build yet, so its mapper maps none of them, and the app's root mapper, which names every module's
# mapper, compiles. The real mapper takes its place once it comes off the list.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=$1/generated-sources/staged-shims
rm -rf "$out"
{ grep -E '/DataBinderMapperImpl\.java$' "$root/build/not-yet-built.txt" || true; } | while read -r path; do
    package=$(dirname "$path" | tr / .)
    mkdir -p "$out/$(dirname "$path")"
    cat > "$out/$path" <<JAVA
package $package;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/** Staged-build stand-in for this module's mapper (build/staged-mapper-shims.sh): maps nothing. */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
JAVA
done
mkdir -p "$out"
