// Stand-in for the share module's generated data-binding mapper (com.jiuzhou.lib_share, not available):
// its layouts are not here, so it maps nothing.
package com.jiuzhou.lib_share;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
