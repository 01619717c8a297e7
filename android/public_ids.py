#!/usr/bin/env python3
# Writes src/main/res/values/public.xml; run from the repository root after adding resources: python3 android/public_ids.py
# res/values/public.xml: the first commit's numeric ids (its decompiled R$anim/R$drawable/R$id classes)
# for the resources that src/main/res defines
import re, os, glob
root=os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main')
vals={}
for f in glob.glob(root+'/java/**/R$*.java', recursive=True):
    t=os.path.basename(f)[2:-5]
    for n,v in re.findall(r'int (\w+) = (0x[0-9a-fA-F]+|\d+);', open(f).read()):
        vals.setdefault(t,{})[n]=int(v,0)
defined={'id':set(),'drawable':set(),'anim':set()}
for f in glob.glob(root+'/res/**/*.xml', recursive=True):
    s=open(f).read()
    defined['id'].update(re.findall(r'@\+id/(\w+)', s))
    defined['id'].update(re.findall(r'<item[^>]*type="id"[^>]*name="(\w+)"', s))
    defined['id'].update(re.findall(r'<item[^>]*name="(\w+)"[^>]*type="id"', s))
    d=os.path.basename(os.path.dirname(f))
    if d.startswith('drawable'): defined['drawable'].add(os.path.basename(f)[:-4])
    if d.startswith('anim'): defined['anim'].add(os.path.basename(f)[:-4])
for f in glob.glob(root+'/res/drawable*/*.png')+glob.glob(root+'/res/mipmap*/*.png'):
    if 'drawable' in f: defined['drawable'].add(os.path.basename(f).split('.')[0])
out=['<?xml version="1.0" encoding="utf-8"?>','<!-- The numeric ids of the first commit (its decompiled R classes) for the resources defined here\n     (view ids are declared here too, as aapt wants a public id defined in values). -->','<resources>']
n=0
# anim (0x7f01 there) stays out: aapt v1 wants attr as the first type (0x7f01)
for t in ('drawable','id'):
    for name in sorted(defined[t]):
        if name in vals.get(t,{}):
            if t=='id': out.append('    <item type="id" name="%s"/>'%name)
            out.append('    <public type="%s" name="%s" id="0x%08x"/>'%(t,name,vals[t][name])); n+=1
out.append('</resources>')
open(root+'/res/values/public.xml','w').write('\n'.join(out)+'\n')
print(n,'public entries; defined',{k:len(v) for k,v in defined.items()})
