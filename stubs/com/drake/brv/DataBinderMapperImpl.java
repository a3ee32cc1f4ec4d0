// Stand-in for BRV's generated data-binding mapper (com.drake.brv, not served): BRV brings no layouts of
// its own here, so it maps nothing.
package com.drake.brv;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
